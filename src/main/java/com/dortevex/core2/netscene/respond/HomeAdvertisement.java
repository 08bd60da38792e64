package com.dortevex.core2.netscene.respond;

import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * One row per user and advertisement id, with rid as the primary key.
 */
public class HomeAdvertisement extends RealmObject{
    @PrimaryKey
    public String rid;// "userid_id", concatenate userId and id together

    public String userId;
    public int id;
    public String image_url;
    public int show_type;
    public String url;

    public HomeAdvertisement() {
    }

    @Override
    public String toString() {
        return "Advertisement{" +
                "id=" + id +
                ", image_url='" + image_url + '\'' +
                ", show_type=" + show_type +
                ", url='" + url + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * Does nothing when no Realm is available.
     */
    public void saveInDB(String userId) {

        Realm realm = DatabaseSdk.realm();
        if (realm == null) {
            return;
        }

        // userId must be set before rid is built from it. Example: user "u1" with id 42 gives rid
        // "u1_42".
        this.userId = userId;
        this.rid = this.userId + "_" + id;

        realm.beginTransaction();
        // copyToRealmOrUpdate replaces the row when the primary key already exists, so saving the
        // same user and id twice updates it.
        realm.copyToRealmOrUpdate(this);
        realm.commitTransaction();
    }

    /**
     * delete the current user's HomeAdvertisement records
     */
    public static void deleteUserAdvertisement() {

        final Realm realm = DatabaseSdk.realm();
        if (realm == null) return;

        // Reads the current user's id from the user helper on every call.
        String userId = ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id;

        realm.beginTransaction();
        // The query runs inside the open transaction, so the delete is part of it.
        RealmResults<HomeAdvertisement> records = realm.where
                (HomeAdvertisement.class).equalTo("userId", userId).findAll();
        if (records != null) {
            records.deleteAllFromRealm();
        }
        realm.commitTransaction();
    }

    /**
     * query HomeAdvertisement by the userId
     */
    public static HomeAdvertisement queryInDB() {
        // Get a Realm instance for this thread
        Realm realm = DatabaseSdk.realm();
        if (realm == null) return null;

        HomeAdvertisement result = null;
        String userId = ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id;
        // Returns the first matching row of any show_type, or null when the user has none.
        result = realm.where(HomeAdvertisement.class).equalTo("userId", userId).findFirst();

        return result;
    }

    /**
     * query HomeAdvertisement by the userId and show_type=5
     */
    public static HomeAdvertisement queryBannerInDB() {
        // Get a Realm instance for this thread
        Realm realm = DatabaseSdk.realm();
        if (realm == null) return null;

        HomeAdvertisement result = null;
        String userId = ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id;
        // Returns null when the user has no row with show_type 5.
        result = realm.where(HomeAdvertisement.class).equalTo("userId", userId)
                .equalTo("show_type", 5).findFirst();

        return result;
    }

}

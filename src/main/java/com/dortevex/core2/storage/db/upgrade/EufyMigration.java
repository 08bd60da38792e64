/*
 * Upgrades a stored Realm database schema in steps, from version 15 up to SCHEMA_VERSION. Each
 * if-block matches the current oldVersion, applies that version's changes and increments
 * oldVersion, so one call can run several blocks in order. The steps add a GroupSettingV2 object,
 * string fields on UserBean, and Advertisement and SweeperHistoryDBBean objects. An oldVersion
 * below 15 matches no block and leaves the schema as it is.
 */
package com.dortevex.core2.storage.db.upgrade;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class EufyMigration implements RealmMigration {
    /**
     * Target version reached after the last block, which handles 19 and does not increment.
     */
    public static final int SCHEMA_VERSION = 20;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // With no realm or no schema there is nothing to change, so the migration returns without
        // touching anything.
        if (realm == null || realm.getSchema() == null) {
            return;
        }

        RealmSchema schema = realm.getSchema();

        // Each step upgrades by one version and falls through to the next
        if(oldVersion == 15){
            RealmObjectSchema groupSettingV2Schema = schema.create("GroupSettingV2");
            groupSettingV2Schema.addField("group_id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("group_setting",String.class);
            // Advancing here lets the version 16 block below run in the same call.
            oldVersion++;
        }
        if(oldVersion == 16){
            RealmObjectSchema userBeanSchema = schema.get("UserBean");
            // If UserBean is absent its fields are skipped, yet the version still advances.
            if(userBeanSchema!=null){
                userBeanSchema.addField("mobile",String.class)
                        .addField("phone_code",String.class)
                        .addField("registered_region",String.class)
                        .addField("request_host",String.class)
                        .addField("unit_height",String.class)
                ;
            }
            oldVersion++;
        }

        if(oldVersion == 17){
            RealmObjectSchema userBeanSchema = schema.get("UserBean");
            if(userBeanSchema!=null){
                userBeanSchema.addField("country",String.class)
                ;
            }
            oldVersion++;
        }

        if(oldVersion == 18){
            // Creating the class only when it is absent keeps this step from clashing with an
            // existing Advertisement class.
            if(schema.get("Advertisement")==null){
                RealmObjectSchema advertisementSchema = schema.create("Advertisement");
                advertisementSchema.addField("rid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("id", int.class)
                        .addField("image_url", String.class)
                        .addField("show_type", int.class)
                        .addField("url", String.class)
                        .addField("userId", String.class)
                ;
            }
            oldVersion++;
        }


        if(oldVersion == 19){
            if(schema.get("SweeperHistoryDBBean")==null){
                RealmObjectSchema realmObjectSchema = schema.create("SweeperHistoryDBBean");
                realmObjectSchema.addField("rid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("id", String.class)
                        .addField("userId", String.class)
                        .addField("deviceId", String.class)
                        .addField("bucket", String.class)
                        .addField("file", String.class)
                        .addField("coordinateBeanListJson", String.class)
                        .addField("mapBytes", byte[].class);
            }
        }
    }
}

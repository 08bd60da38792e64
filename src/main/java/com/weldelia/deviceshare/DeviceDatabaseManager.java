/*
 * Caches device-list items, single devices, device groups, group settings, the appliance product
 * catalogue and per-product FAQ data in Realm, with each object stored as a Gson JSON string in a
 * row keyed by its id or product code. Callers use the one instance from getInstance, and every
 * method goes through the single static Realm opened when the class loads. Some writes run
 * synchronously with explicit begin/commit on that Realm. Others are queued with
 * executeTransactionAsync, which runs on a background thread with its own Realm. Readers decode
 * the stored JSON back into beans, and updateDeviceList replaces the device and group tables
 * together in one asynchronous transaction.
 */
package com.weldelia.deviceshare;

import android.text.TextUtils;

import com.weldelia.deviceshare.entity.DeviceDetail;
import com.weldelia.deviceshare.entity.DeviceListDataBean;
import com.weldelia.deviceshare.entity.Products;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.DeviceGroupDetail;
import com.dortevex.core2.netscene.respond.GetDeviceFaqResponse;
import com.dortevex.core2.netscene.respond.ProductSeriesBean;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.ApplianceProductsDatabaseBean;
import com.dortevex.core2.storage.db.table.DeviceFaqRealmObject;
import com.dortevex.core2.storage.db.table.DeviceItemsBeanDatabase;
import com.dortevex.core2.storage.db.table.DeviceV2;
import com.dortevex.core2.storage.db.table.GroupSettingV2;
import com.dortevex.core2.storage.db.table.GroupV2;
import com.galbenor.baselibrary.net.LifeCommonKt;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DeviceDatabaseManager {

    private static final String TAG = DeviceDatabaseManager.class.getSimpleName();

    /**
     * Opened once at class initialisation and not closed in this class; Realm instances are bound
     * to their thread, so synchronous calls here must come from the thread this Realm belongs to,
     * and objects returned by findFirst are live rows of it.
     */
    private static Realm mRealm = DatabaseSdk.realm();
    private static DeviceDatabaseManager deviceDatabaseManager = null;

    /**
     * synchronized makes the lazy creation happen at most once even when several threads call this
     * together.
     */
    public synchronized static DeviceDatabaseManager getInstance() {
        if (deviceDatabaseManager == null) {
            deviceDatabaseManager = new DeviceDatabaseManager();
        }
        return deviceDatabaseManager;
    }

    private DeviceDatabaseManager() {
    }

    /**
     * save single deviceDatabase or group  to database
     *
     * @param itemsBean items in DeviceListDataBean
     */
    public DeviceItemsBeanDatabase processSingleItemsBeanToDatabase(DeviceListDataBean.ItemsBean itemsBean) {
        // A null item returns null before the database is touched.
        if (itemsBean == null) {
            return null;
        }
        // Only 0 selects the device branch; every other value is handled as a group, e.g.
        // getItem_type() returning 2 stores group JSON and keeps item_type 2.
        int item_type = -1; //0 means device  , 1 means group
        String id = "";
        if (itemsBean.getItem_type() == 0) {//device
            item_type = 0;
            // The device id or group id becomes item_id, so devices and groups share one key space
            // in this table.
            id = itemsBean.getDevice().getId();
        } else {
            item_type = 1;
            id = itemsBean.getGroup().getGroup_id();
        }
        DeviceItemsBeanDatabase deviceItemsBeanDatabase = null;
        // A failing lookup is only logged; execution then falls through and builds a new row as if
        // none existed.
        try {
            deviceItemsBeanDatabase = mRealm.where(DeviceItemsBeanDatabase.class)
                    .equalTo("item_id", id)
                    .findFirst();// 应该只有一条
        } catch (Exception e) {
            LogUtil.d("list", "catch excepton, e = " + e.toString());
        }
        // A new row is built unmanaged here; copyToRealmOrUpdate below inserts it, or updates the
        // row that shares its primary key.
        if (deviceItemsBeanDatabase == null) {
            deviceItemsBeanDatabase = new DeviceItemsBeanDatabase();
            deviceItemsBeanDatabase.setItem_id(id);
        }
        Gson gson = new Gson();

        // Setters on a managed row found above must run inside a transaction, so it is opened
        // before any setter call.
        mRealm.beginTransaction();
        if (item_type == 0) {
            deviceItemsBeanDatabase.setDevice(gson.toJson(itemsBean.getDevice()));
        } else {
            deviceItemsBeanDatabase.setGroup(gson.toJson(itemsBean.getGroup()));
        }
        // The raw item type is stored so that processItemsBeanDatabaseToItemsBean later picks the
        // same device or group branch.
        deviceItemsBeanDatabase.setItem_type(itemsBean.getItem_type());

        mRealm.copyToRealmOrUpdate(deviceItemsBeanDatabase);
        mRealm.commitTransaction();
        // This is the managed row when one was found, otherwise the unmanaged object built above,
        // because the copy returned by copyToRealmOrUpdate is not kept.
        return deviceItemsBeanDatabase;
    }

    /**
     * process single DeviceItemsBeanDatabase from  database  to  ItemsBean
     */
    public DeviceListDataBean.ItemsBean processItemsBeanDatabaseToItemsBean(DeviceItemsBeanDatabase deviceItemsBeanDatabase) {
        // Rows without an item_id give null, so callers building lists can receive null entries.
        if (deviceItemsBeanDatabase == null || TextUtils.isEmpty(deviceItemsBeanDatabase.getItem_id())) {
            return null;
        }
        DeviceListDataBean.ItemsBean itemsBeanFromDatabase = new DeviceListDataBean.ItemsBean();
        Gson gson = new Gson();
        itemsBeanFromDatabase.setItem_type(deviceItemsBeanDatabase.getItem_type());
        // Mirrors the save path: type 0 decodes the device JSON and any other type decodes the
        // group JSON, so only one of device or group is set on the result.
        if (deviceItemsBeanDatabase.getItem_type() == 0) {//device
            itemsBeanFromDatabase.setDevice(gson.fromJson(deviceItemsBeanDatabase.getDevice(), DeviceListDataBean.ItemsBean.DeviceBean.class));
        } else {//group
            itemsBeanFromDatabase.setGroup(gson.fromJson(deviceItemsBeanDatabase.getGroup(), DeviceListDataBean.ItemsBean.GroupBean.class));
        }
        return itemsBeanFromDatabase;
    }

    /**
     * delete single ItemsBeanFrom Database when ItemsBean not in deviceListDataBean
     */
    public void deleteNotAtListFromDb(String itemId) {
        // Synchronous delete on the calling thread; an id with no row does nothing.
        DeviceItemsBeanDatabase deviceItemsBeanDatabase = mRealm.where(DeviceItemsBeanDatabase.class)
                .equalTo("item_id", itemId)
                .findFirst();// 应该只有一条
        if (deviceItemsBeanDatabase != null) {
            mRealm.beginTransaction();
            deviceItemsBeanDatabase.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * change database to List<ItemsBean>
     *
     * @return List<ItemsBean>
     */
    public List<DeviceListDataBean.ItemsBean> realmDatabaseToItemsBeanList() {
        // An empty table gives null rather than an empty list, so callers must check for null;
        // entries follow the order Realm returns the rows in.
        RealmResults<DeviceItemsBeanDatabase> deviceItemsBeanDatabaseRealmResults = mRealm.where(DeviceItemsBeanDatabase.class).findAll();
        if (deviceItemsBeanDatabaseRealmResults == null || deviceItemsBeanDatabaseRealmResults.size() == 0) {
            return null;
        }
        List<DeviceListDataBean.ItemsBean> listItem = new ArrayList<>();
        for (int i = 0; i < deviceItemsBeanDatabaseRealmResults.size(); i++) {
            DeviceItemsBeanDatabase deviceItemsBeanDatabase = deviceItemsBeanDatabaseRealmResults.get(i);
            // processItemsBeanDatabaseToItemsBean returns null for rows without item_id, and that
            // null is added as it is.
            listItem.add(processItemsBeanDatabaseToItemsBean(deviceItemsBeanDatabase));
        }
        return listItem;
    }

    /**
     * 列表返回的产品信息保存到数据库
     */
    public void saveProductListToDatabase(ProductSeriesBean response) {
        // Exceptions inside this block are swallowed without logging, and execution then goes on
        // to updateProducts.
        try {
            // Returning here leaves the whole method, so updateProducts is not called; only a
            // commit or a swallowed exception reaches it.
            if (response.getRes_code() != LifeCommonKt.SUCCESS_CODE) {
                return;
            }
            ApplianceProductsDatabaseBean applianceProductsBeanDatabase = null;
            // Only the first row is read or written, so the table is treated as holding one
            // catalogue row.
            applianceProductsBeanDatabase = mRealm.where(ApplianceProductsDatabaseBean.class)
                    .findFirst();// 应该只有一条
            if (applianceProductsBeanDatabase == null) {
                applianceProductsBeanDatabase = new ApplianceProductsDatabaseBean();
            }
            mRealm.beginTransaction();
            //这里不要直接赋值引用
            List<ProductSeriesBean.ProductAppliancesBean> list = response.getProduct_appliances();

            // A null or empty list cancels the transaction opened above and returns, keeping the
            // earlier catalogue and skipping updateProducts.
            if (list == null || list.size() == 0) {
                mRealm.cancelTransaction();
                return;
            }
            // On this path the transaction opened above is still active, so this check does not
            // begin a second one, which Realm would reject.
            if (!mRealm.isInTransaction())
                mRealm.beginTransaction();
            Gson gson = new Gson();
            // The whole appliance list is stored as one JSON string, replacing the previous
            // catalogue as a unit.
            String appliance_json_str = gson.toJson(list);
            applianceProductsBeanDatabase.setProduct_appliances(appliance_json_str);
            mRealm.copyToRealm(applianceProductsBeanDatabase);
            mRealm.commitTransaction();
        } catch (Exception e) {
        }
        // Runs after a commit, or after an exception was swallowed above.
        ProductsConstantsUtils.updateProducts();
    }

    /**
     * 从本地保存的数据获得转为所需的数据
     */
    public List<Products> productsDatabaseToList() {
        // Stays null only if Gson decodes the stored string to null; a missing row gives an empty
        // list instead, so callers can receive either.
        List<Products> list = null;
        ApplianceProductsDatabaseBean applianceProductsBeanDatabase = null;
        try {
            applianceProductsBeanDatabase = mRealm.where(ApplianceProductsDatabaseBean.class)
                    .findFirst();// 应该只有一条
        } catch (Exception e) {
            LogUtil.w(this, "productsDatabaseToList() e = ", e);
        }
        // A missing row or empty JSON gives a new empty list rather than null.
        if (applianceProductsBeanDatabase == null
                || TextUtils.isEmpty(applianceProductsBeanDatabase.getProduct_appliances())) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        List<ProductSeriesBean.ProductAppliancesBean> appliances = gson.fromJson(applianceProductsBeanDatabase.getProduct_appliances(), new TypeToken<List<ProductSeriesBean.ProductAppliancesBean>>() {
        }.getType());
        if (appliances != null) {
            list = new ArrayList<>();
            int length = appliances.size();
            for (int i = 0; i < length; i++) {
                ProductSeriesBean.ProductAppliancesBean bean = appliances.get(i);
                Products info = new Products();
                info.applianceCode = bean.getAppliance_code();
                info.iconUrl = bean.getIcon_url();
                // Both productName and displayName take the display name; the stored bean has no
                // separate product name read here.
                info.productName = bean.getDisplay_name();
                info.displayName = bean.getDisplay_name();

                // The products are copied only when the new Products has no listProduct yet, and
                // they go into a fresh ArrayList rather than sharing the decoded list object.
                if (info.listProduct == null) {
                    info.listProduct = new ArrayList<>();
                    if (!ListUtils.isEmpty(bean.getProducts())) {
                        info.listProduct.addAll(bean.getProducts());
                    }
                }
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 服务器FAQ返回内容保存到数据库
     *
     * @param response    服务器FAQ返回对象
     * @param productCode 产品型号
     */
    public void serverFaqToDatabase(GetDeviceFaqResponse response, String productCode) {
        // response must be non-null; a non-success code or empty data returns early and leaves any
        // stored FAQ for productCode unchanged.
        if (response.getRes_code() != LifeCommonKt.SUCCESS_CODE) {
            return;
        }
        if (ListUtils.isEmpty(response.getData())) {
            return;
        }

        try {
            // One row per productCode; an existing row is updated and a missing one is created
            // with that code.
            DeviceFaqRealmObject deviceFaqRealmObject = mRealm.where(DeviceFaqRealmObject.class)
                    .equalTo("product_code", productCode)
                    .findFirst();// 应该只有一条
            if (deviceFaqRealmObject == null) {
                deviceFaqRealmObject = new DeviceFaqRealmObject();
                deviceFaqRealmObject.setProduct_code(productCode);
            }
            mRealm.beginTransaction();
            //这里不要直接赋值引用
            List<GetDeviceFaqResponse.DataBean> list = response.getData();

            if (list == null || list.size() == 0) {
                return;
            }
            if (!mRealm.isInTransaction())
                mRealm.beginTransaction();
            Gson gson = new Gson();
            // The full FAQ list becomes one JSON string that replaces the earlier data for this
            // product.
            String appliance_json_str = gson.toJson(list);
            deviceFaqRealmObject.setData(appliance_json_str);

            mRealm.copyToRealm(deviceFaqRealmObject);
            mRealm.commitTransaction();
        } catch (Exception e) {
            // Exceptions are only logged; the caller gets no signal that the save failed.
            LogUtil.w(this, "serverFaqToDatabase() e = ", e);
        }
    }

    /**
     * 查询数据库的FAQ数据并返回
     *
     * @param productCode 产品型号
     */
    public List<GetDeviceFaqResponse.DataBean> faqRealmToDatalist(String productCode) {
        // Synchronous read on the calling thread; no row for productCode gives null.
        DeviceFaqRealmObject object = mRealm.where(DeviceFaqRealmObject.class)
                .equalTo("product_code", productCode)
                .findFirst();// 应该只有一条
        if (object == null) {
            return null;
        }

        Gson gson = new Gson();
        // Gson returns null for null input, so a row whose data was never set also yields null.
        List<GetDeviceFaqResponse.DataBean> list = gson.fromJson(object.getData(), new TypeToken<List<GetDeviceFaqResponse.DataBean>>() {
        }.getType());
        return list;
    }

    /**
     * 清除所有设备
     */
    public void clearAllDevices() {
        // Both clears are queued as separate async transactions and neither is awaited, so the
        // tables may still hold rows when this returns; one can succeed while the other fails.
        try {
            clearDevices();
            clearDeviceGroups();
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
    }

    /**
     * 从数据库中清除所有DeviceBean
     */
    public void clearDevices() {
        try {
            // The lambda runs later on a background thread with the Realm passed to it; the catch
            // here only covers failures while queueing, not inside the transaction.
            mRealm.executeTransactionAsync(realm -> {
                RealmResults<DeviceV2> realmResults = realm.where(DeviceV2.class).findAll();
                if (realmResults != null) {
                    realmResults.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
    }

    /**
     * 从数据库中清除所有DeviceGroup
     */
    public void clearDeviceGroups() {
        try {
            mRealm.executeTransactionAsync(realm -> {
                RealmResults<GroupV2> realmResults = realm.where(GroupV2.class).findAll();
                if (realmResults != null) {
                    realmResults.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
    }

    /**
     * Synchronous read; no row for deviceId gives null, otherwise the stored JSON is decoded into
     * a fresh DeviceDetail.
     */
    public DeviceDetail processDeviceDatabaseToBean(String deviceId) {
        DeviceV2 deviceV2 = mRealm.where(DeviceV2.class)
                .equalTo("device_id", deviceId)
                .findFirst();// 应该只有一条
        if (deviceV2 != null) {
            Gson gson = new Gson();
            return gson.fromJson(deviceV2.getDevice(), DeviceDetail.class);
        } else {
            return null;
        }
    }

    public void saveDeviceGroupSetting(final String groupId, final String groupSetting) {

        // Runs asynchronously; an exception inside is logged and swallowed, so Realm still commits
        // whatever changes were made before it.
        mRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    GroupSettingV2 groupV2 = realm.where(GroupSettingV2.class)
                            .equalTo("group_id", groupId)
                            .findFirst();// 应该只有一条
                    if (groupV2 == null) {
                        groupV2 = new GroupSettingV2();
                        groupV2.setGroup_id(groupId);
                    }
                    groupV2.setGroup_setting(groupSetting);
                    realm.copyToRealm(groupV2);
                } catch (Exception e) {
                    LogUtil.i(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Returns an empty string when no row exists or the lookup throws, so callers cannot tell
     * those cases from a stored empty setting.
     */
    public String getDeviceGroupSetting(final String groupId) {

        try {
            GroupSettingV2 groupV2 = mRealm.where(GroupSettingV2.class)
                    .equalTo("group_id", groupId)
                    .findFirst();// 应该只有一条
            if (groupV2 != null) {
                return groupV2.getGroup_setting();
            }
        } catch (Exception e) {
            LogUtil.w(this, "getDeviceGroupSetting() e = ", e);
        }
        return "";
    }


    /**
     * A null list is ignored; each device is queued in its own async transaction, so one failing
     * save does not undo the others.
     */
    public void saveDevicesListToDatabase(List<DeviceDetail> deviceBeans) {
        if (deviceBeans == null) {
            return;
        }
        for (DeviceDetail bean : deviceBeans) {
            saveDeviceToDatabase(bean);
        }
    }

    public void saveDeviceToDatabase(DeviceDetail devicesBean) {
        try {

            // devicesBean is serialized when the transaction runs on the background thread, not
            // when this method is called, so changes made to it in between end up in the stored
            // JSON.
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DeviceV2 deviceV2 = realm.where(DeviceV2.class)
                            .equalTo("device_id", devicesBean.getId())
                            .findFirst();// 应该只有一条
                    if (deviceV2 == null) {
                        deviceV2 = new DeviceV2();
                        deviceV2.setDevice_id(devicesBean.getId());
                    }
                    Gson gson = new Gson();
                    deviceV2.setDevice(gson.toJson(devicesBean));
                    realm.copyToRealm(deviceV2);
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "saveDeviceToDatabase() e = ", e);
        }
    }

    public List<DeviceDetail> getDevicesFromDatabase() {
        // Synchronous read; an empty table gives null rather than an empty list.
        RealmResults<DeviceV2> deviceV2RealmResults = mRealm.where(DeviceV2.class)
                .findAll();
        LogUtil.d("first", "data base list size = " + deviceV2RealmResults.size());
        if (deviceV2RealmResults == null || deviceV2RealmResults.size() == 0) {
            return null;
        }
        List<DeviceDetail> listDevice = new ArrayList<>();
        for (DeviceV2 deviceV2 : deviceV2RealmResults) {

            Gson gson = new Gson();
            // Each row is decoded on its own into a new DeviceDetail, in Realm result order.
            listDevice.add(gson.fromJson(deviceV2.getDevice(), DeviceDetail.class));
        }
        LogUtil.d("first", "list size = " + listDevice.size());
        return listDevice;
    }

    /**
     * Asynchronous delete keyed by device_id; an id with no row does nothing, and the caller is
     * not told when it finishes.
     */
    public void deleteDeviceFormDatabase(String deviceId) {
        try {
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DeviceV2 deviceV2 = realm.where(DeviceV2.class)
                            .equalTo("device_id", deviceId)
                            .findFirst();// 应该只有一条
                    if (deviceV2 != null) {
                        deviceV2.deleteFromRealm();
                    }

                }
            });
        } catch (Exception e) {
            LogUtil.i(TAG, e.getMessage());
        }
    }

    /**
     * Same upsert as saveDeviceToDatabase but keyed by group_id, with the whole DeviceGroupDetail
     * stored as JSON.
     */
    public void saveDeviceGroupToDatabase(DeviceGroupDetail deviceGroupDetail) {
        try {
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    GroupV2 groupV2 = realm.where(GroupV2.class)
                            .equalTo("group_id", deviceGroupDetail.group_id)
                            .findFirst();// 应该只有一条
                    if (groupV2 == null) {
                        groupV2 = new GroupV2();
                        groupV2.setGroup_id(deviceGroupDetail.group_id);
                    }
                    Gson gson = new Gson();
                    groupV2.setGroup(gson.toJson(deviceGroupDetail));
                    realm.copyToRealm(groupV2);
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "saveDeviceGroupToDatabase() e = ", e);
        }
    }

    /**
     * Each group is queued in its own async transaction, so a failure in one leaves the rest
     * saved.
     */
    public void saveDeviceGroupListToDatabase(List<DeviceGroupDetail> listDeviceGroupDetail) {
        for (DeviceGroupDetail deviceGroupDetail : listDeviceGroupDetail) {
            saveDeviceGroupToDatabase(deviceGroupDetail);
        }
    }

    /**
     * Synchronous read; no groups gives null, otherwise one decoded DeviceGroupDetail per row.
     */
    public List<DeviceGroupDetail> getDeviceGroupsListFromDatabase() {
        RealmResults<GroupV2> groupV2RealmResults = mRealm.where(GroupV2.class)
                .findAll();
        if (groupV2RealmResults == null || groupV2RealmResults.size() == 0) {
            return null;
        }
        List<DeviceGroupDetail> listGroups = new ArrayList<>();
        for (GroupV2 groupV2 : groupV2RealmResults) {
            Gson gson = new Gson();
            listGroups.add(gson.fromJson(groupV2.getGroup(), DeviceGroupDetail.class));
        }
        return listGroups;
    }

    /**
     * asynchronous get list<DeviceInfo>  and list<GroupInfo>
     */
    public void asyncGetDeviceAndGroupList(OnCallBack<List<DeviceDetail>, List<DeviceGroupDetail>> callBack) {
        // Reading happens inside an async transaction, so the callback is invoked on the
        // background thread; onFaile only fires for exceptions thrown while queueing, not for ones
        // inside execute.
        try {
            mRealm.executeTransactionAsync(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    List<DeviceDetail> devicesList = new ArrayList<>();
                    RealmResults<DeviceV2> deviceV2RealmResults = realm.where(DeviceV2.class).findAll();
                    LogUtil.d(TAG, "asyncGetDeviceAndGroupList():" +
                            " devicesList size = " + deviceV2RealmResults.size());
                    if (!ListUtils.isEmpty(deviceV2RealmResults)) {
                        for (DeviceV2 deviceV2 : deviceV2RealmResults) {
                            Gson gson = new Gson();
                            devicesList.add(gson.fromJson(deviceV2.getDevice(), DeviceDetail.class));
                        }
                        LogUtil.d(TAG, "asyncGetDeviceAndGroupList(): devicesBean list  size = " + devicesList.size());
                    }

                    List<DeviceGroupDetail> groupsBeanList = new ArrayList<>();
                    RealmResults<GroupV2> groupV2RealmResults = realm.where(GroupV2.class)
                            .findAll();
                    LogUtil.d(TAG, "asyncGetDeviceAndGroupList():" +
                            " groupV2s size = " + groupV2RealmResults.size());
                    if (!ListUtils.isEmpty(groupV2RealmResults)) {
                        for (GroupV2 groupV2 : groupV2RealmResults) {
                            Gson gson = new Gson();
                            groupsBeanList.add(gson.fromJson(groupV2.getGroup(), DeviceGroupDetail.class));
                        }
                        LogUtil.d(TAG, "asyncGetDeviceAndGroupList(): groupsBeanList list  size = " + groupsBeanList.size());
                    }
                    // onSuccess always gets two lists, empty rather than null when a table has no
                    // rows.
                    if (callBack != null) {
                        callBack.onSuccess(devicesList, groupsBeanList);
                    }

                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "asyncGetDeviceAndGroupList() e = ", e);
            if (callBack != null) {
                callBack.onFaile(new Throwable(e.getMessage()));
            }
        }
    }

    /**
     * Asynchronous delete keyed by group_id; an id with no row does nothing.
     */
    public void deleteGroupFromDatabase(String groId) {
        try {
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    GroupV2 groupV2 = realm.where(GroupV2.class)
                            .equalTo("group_id", groId)
                            .findFirst();// 应该只有一条
                    if (groupV2 != null) {
                        groupV2.deleteFromRealm();
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.w(this, "deleteGroupFromDatabase() e = ", e);
        }
    }

    /**
     * synchronized only guards queueing; the transaction itself runs later on a background thread.
     * Devices and groups share one transaction, so an exception in either cancels both and both
     * tables keep their earlier rows.
     */
    public synchronized void updateDeviceList(List<DeviceDetail> deviceDetails, List<DeviceGroupDetail> deviceGroupDetails) {
        try {
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Devices are replaced first, then groups, both inside the same transaction so
                    // the two tables change together.
                    updateDeviceList(realm, deviceDetails);
                    updateDeviceGroupList(realm, deviceGroupDetails);
                    LogUtil.i(TAG, "updateDeviceList(): save device and deviceGroups to database success.");
                }
            }, error -> LogUtil.w(TAG, "updateDeviceList(): save device and deviceGroups to database fail."));
        } catch (Exception e) {
            LogUtil.w(TAG, "updateDeviceList(): save device and deviceGroups to database fail.");
        }
    }

    private void updateDeviceList(Realm realm, List<DeviceDetail> deviceDetails) {
        // An exception here is logged and rethrown, so the transaction is cancelled and the device
        // table keeps its previous contents.
        try {
            LogUtil.i(TAG, "updateDeviceList(): clear all device from database.");
            RealmResults<DeviceV2> deviceV2RealmResults = realm.where(DeviceV2.class).findAll();
            if (deviceV2RealmResults != null) {
                deviceV2RealmResults.deleteAllFromRealm();
            }
            LogUtil.i(TAG, "updateDeviceList(): stat save all new device to database.");
            if (!ListUtils.isEmpty(deviceDetails)) {
                for (DeviceDetail devicesBean : deviceDetails) {
                    // Null entries are skipped and logged rather than stored.
                    if (devicesBean == null) {
                        LogUtil.i(TAG, "updateDeviceList(): device is null.");
                        continue;
                    }
                    // The table was just cleared, so this finds a row only when an earlier entry
                    // in deviceDetails has the same id.
                    DeviceV2 deviceV2 = realm.where(DeviceV2.class)
                            .equalTo("device_id", devicesBean.getId())
                            .findFirst();// 应该只有一条
                    if (deviceV2 == null) {
                        deviceV2 = new DeviceV2();
                        deviceV2.setDevice_id(devicesBean.getId());
                    }
                    Gson gson = new Gson();
                    deviceV2.setDevice(gson.toJson(devicesBean));
                    realm.copyToRealm(deviceV2);
                }
            }
        } catch (Exception e) {
            LogUtil.w(this, "updateDeviceList() e = ", e);
            throw new RuntimeException(e);
        }
    }

    private void updateDeviceGroupList(Realm realm, List<DeviceGroupDetail> groupsBeanList) {
        // Same rules as updateDeviceList(Realm, List): the table is cleared first, and an
        // exception is logged and rethrown, so the transaction is cancelled.
        try {
            LogUtil.i(TAG, "updateDeviceList(): clear all deviceGroup from database.");
            RealmResults<GroupV2> groupV2RealmResults = realm.where(GroupV2.class).findAll();
            if (groupV2RealmResults != null) {
                groupV2RealmResults.deleteAllFromRealm();
            }
            LogUtil.i(TAG, "updateDeviceList(): stat save all new device group to database.");
            if (!ListUtils.isEmpty(groupsBeanList)) {
                for (DeviceGroupDetail deviceGroupDetail : groupsBeanList) {
                    if (deviceGroupDetail == null) {
                        LogUtil.i(TAG, "updateDeviceList(): device is null.");
                        continue;
                    }
                    // As with devices, a row is found here only when an earlier entry in
                    // groupsBeanList shares this group_id.
                    GroupV2 groupV2 = realm.where(GroupV2.class)
                            .equalTo("group_id", deviceGroupDetail.group_id)
                            .findFirst();// 应该只有一条
                    if (groupV2 == null) {
                        groupV2 = new GroupV2();
                        groupV2.setGroup_id(deviceGroupDetail.group_id);
                    }
                    Gson gson = new Gson();
                    groupV2.setGroup(gson.toJson(deviceGroupDetail));
                    realm.copyToRealm(groupV2);
                }
            }

        } catch (Exception e) {
            LogUtil.w(this, "updateDeviceGroupList() e = ", e);
            throw new RuntimeException(e);
        }
    }


    /**
     * Gives device results as T and group results as G together in one onSuccess call;
     * asyncGetDeviceAndGroupList uses it with lists of DeviceDetail and DeviceGroupDetail.
     */
    public interface OnCallBack<T, G> {
        void onSuccess(T devicesBeanList, G groupsBeanList);

        void onFaile(Throwable throwable);
    }
}

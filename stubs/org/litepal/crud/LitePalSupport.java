package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

/**
 * Part of the LitePal stand-in (see {@link LitePal}): base class of the stored models. save()
 * inserts the object and keeps the id it was given, or writes all its fields back once saved;
 * update and updateAll write only the fields that differ from a new instance's values.
 */
public class LitePalSupport {
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        ContentValues values = Tables.values(this, false);
        if (isSaved()) {
            return Tables.db(getClass()).update(Tables.table(getClass()), values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = Tables.db(getClass()).insert(Tables.table(getClass()), null, values);
        if (id > 0) Tables.assignId(this, id);
        return id > 0;
    }

    public int update(long id) {
        return LitePal.update(getClass(), Tables.values(this, true), id);
    }

    public int updateAll(String... conditions) {
        return LitePal.updateAll(getClass(), Tables.values(this, true), conditions);
    }

    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }
}

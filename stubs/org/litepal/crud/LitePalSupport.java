// Stands in for LitePal's LitePalSupport (org.litepal.crud.LitePalSupport): base class of stored beans.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Row id in the table; 0 until saved or read. */
    public transient long baseObjId;

    public boolean save() {
        return LitePal.store(this);
    }

    /** conditions[0] is the where clause, the rest its ? arguments: updates the matching rows, or saves a new one. */
    public boolean saveOrUpdate(String... conditions) {
        return LitePal.store(this, conditions);
    }
}

// Stands in for LitePal's FluentQuery (org.litepal.FluentQuery): LitePal.where(...).find(Class).
package org.litepal;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The matching rows, in an ArrayList. */
    public <T> List<T> find(Class<T> modelClass) {
        String where = conditions.length > 0 ? conditions[0] : null;
        return LitePal.query(modelClass, where, LitePal.args(conditions));
    }
}

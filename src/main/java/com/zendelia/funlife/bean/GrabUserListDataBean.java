/*
 * Carries two separate lists, ToAppointed entries and UserSeckillRecordVo records, with no status
 * code of its own. Each getter returns the list reference its setter stored, and an unset list is
 * null rather than empty.
 */
package com.zendelia.funlife.bean;

import java.util.List;

/**
 * Who got the spike item, and coming items the user may book instead.
 */
public class GrabUserListDataBean {
    private List<ToAppointed> toAppointed;
    private List<UserSeckillRecordVo> userSeckillRecordVos;

    public List<ToAppointed> getToAppointed() {
        return toAppointed;
    }

    public void setToAppointed(List<ToAppointed> toAppointed) {
        this.toAppointed = toAppointed;
    }

    public List<UserSeckillRecordVo> getUserSeckillRecordVos() {
        return userSeckillRecordVos;
    }

    public void setUserSeckillRecordVos(List<UserSeckillRecordVo> userSeckillRecordVos) {
        this.userSeckillRecordVos = userSeckillRecordVos;
    }
}

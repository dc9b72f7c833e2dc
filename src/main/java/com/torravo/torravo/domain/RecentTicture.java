package com.torravo.torravo.domain;

import com.orm.SugarRecord;

import java.util.Date;

/**
 * A Ticture the user copied or shared, stored in recent_ticture with the time it was last used.
 */
public class RecentTicture extends SugarRecord {
    public String ticture;
    public Date lastUsed;

    /**
     * Sugar ORM builds records through the no-argument constructor when it reads rows.
     */
    public RecentTicture() {
    }

    public RecentTicture(String ticture, Date lastUsed) {
        this.ticture = ticture;
        this.lastUsed = lastUsed;
    }
}

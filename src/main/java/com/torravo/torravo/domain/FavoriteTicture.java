package com.torravo.torravo.domain;

import com.orm.SugarRecord;

import java.util.Date;

/**
 * A Ticture the user favorited, stored in favorite_ticture with the time it was favorited.
 */
public class FavoriteTicture extends SugarRecord {
    public String ticture;
    public Date favoritedOn;

    /**
     * Sugar ORM builds records through the no-argument constructor when it reads rows.
     */
    public FavoriteTicture() {
    }

    public FavoriteTicture(String ticture, Date favoritedOn) {
        this.ticture = ticture;
        this.favoritedOn = favoritedOn;
    }
}

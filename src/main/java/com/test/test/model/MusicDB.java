/*
 * Holds one favourites-table row, filled in column order by DbHandler; the one-argument
 * constructor sets only id, which RemoveFav matches on, leaving title and fave null and the
 * numbers zero.
 */
package com.test.test.model;

/** A row of the favourites table. */
public class MusicDB {
    public int id;
    public String title;
    public int speed;
    public int best;
    public int stars;
    public String fave;

    public MusicDB(int id, String title, int speed, int best, int stars, String fave) {
        this.id = id;
        this.title = title;
        this.speed = speed;
        this.best = best;
        this.stars = stars;
        this.fave = fave;
    }

    public MusicDB(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

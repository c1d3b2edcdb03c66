/*
 * Carries a song between screens as a Parcelable extra; the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so adding or reordering a field means changing both
 * together.
 */
package com.test.test.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A song of the list: id is its res/raw resource id. */
public class Music implements Parcelable {
    public int id;
    public String title;
    public int speed;
    public int best;
    public int stars;
    public String fave;

    public Music() {
    }

    /**
     * Must mirror writeToParcel field for field, or every later value is read into the wrong
     * field.
     */
    protected Music(Parcel in) {
        id = in.readInt();
        title = in.readString();
        speed = in.readInt();
        best = in.readInt();
        stars = in.readInt();
        fave = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(speed);
        dest.writeInt(best);
        dest.writeInt(stars);
        dest.writeString(fave);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };
}

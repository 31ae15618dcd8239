package com.melvotix.ai.photoeditor.collagemaker.presentation.activities.share;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the share screen gets under the extra "ShareImageActivity": the saved image's path (and,
 * from My Work, its MediaStore id, content uri and name), and whether it was opened from My Work.
 * Opened from My Work, the screen offers delete; after a fresh save it offers home instead.
 */
public class ExtrasShareImageActivity implements Parcelable {

    private long id;
    private Uri uri;
    private String path;
    private String displayName;
    private boolean fromMyWork;

    public ExtrasShareImageActivity() {
    }

    protected ExtrasShareImageActivity(Parcel in) {
        id = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        displayName = in.readString();
        fromMyWork = in.readByte() != 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean getFromMyWork() {
        return fromMyWork;
    }

    public boolean isFromMyWork() {
        return fromMyWork;
    }

    public void setFromMyWork(boolean fromMyWork) {
        this.fromMyWork = fromMyWork;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeByte((byte) (fromMyWork ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExtrasShareImageActivity> CREATOR = new Creator<ExtrasShareImageActivity>() {
        @Override
        public ExtrasShareImageActivity createFromParcel(Parcel in) {
            return new ExtrasShareImageActivity(in);
        }

        @Override
        public ExtrasShareImageActivity[] newArray(int size) {
            return new ExtrasShareImageActivity[size];
        }
    };
}

/*
 * Holds a label entry with a key, a value and up to two label types, and is parcelable so it can
 * pass between Android components. Equality and the hash use only key and value, while the parcel
 * carries all four fields.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class LanguageLabelModel extends ResponseBaseModel implements Parcelable {
    private String key;
    private String value;
    private LabelType primaryLabelType;
    private LabelType secondaryLabelType;

    public LanguageLabelModel() {
    }

    /**
     * Key, value and the secondary type stay null.
     */
    public LanguageLabelModel(LabelType primaryLabelType) {
        this.primaryLabelType = primaryLabelType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public LabelType getPrimaryLabelType() {
        return primaryLabelType;
    }

    public void setPrimaryLabelType(LabelType primaryLabelType) {
        this.primaryLabelType = primaryLabelType;
    }

    public LabelType getSecondaryLabelType() {
        return secondaryLabelType;
    }

    public void setSecondaryLabelType(LabelType secondaryLabelType) {
        this.secondaryLabelType = secondaryLabelType;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses key and value only and ignores the label types. An argument that is not a
        // LanguageLabelModel is never equal.
        if (this == o) return true;
        if (!(o instanceof LanguageLabelModel)) return false;
        LanguageLabelModel other = (LanguageLabelModel) o;
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Matches equals: only key and value feed the hash, with null counting as 0. Two labels
        // with the same key and value but different types therefore hash alike, and a label with
        // both fields null hashes to 0.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. Label types are written
        // as ordinals, with -1 standing for null.
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeInt(this.primaryLabelType == null ? -1 : this.primaryLabelType.ordinal());
        dest.writeInt(this.secondaryLabelType == null ? -1 : this.secondaryLabelType.ordinal());
    }

    protected LanguageLabelModel(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        int _primaryLabelType = in.readInt();
        // The ordinal indexes values(), so reordering or inserting constants changes which
        // constant a written number maps to.
        this.primaryLabelType = _primaryLabelType == -1 ? null : LabelType.values()[_primaryLabelType];
        int _secondaryLabelType = in.readInt();
        this.secondaryLabelType = _secondaryLabelType == -1 ? null : LabelType.values()[_secondaryLabelType];
    }

    public static final Parcelable.Creator<LanguageLabelModel> CREATOR = new Parcelable.Creator<LanguageLabelModel>() {
        @Override
        public LanguageLabelModel createFromParcel(Parcel source) {
            return new LanguageLabelModel(source);
        }

        @Override
        public LanguageLabelModel[] newArray(int size) {
            return new LanguageLabelModel[size];
        }
    };

    /**
     * getValue numbers run from 1 to 11 in declaration order, one above each ordinal. The parcel
     * stores the ordinal, not this value.
     */
    public enum LabelType {
        COUNTRY(1),
        LABEL(2),
        TALENT(3),
        VOICE(4),
        GAME(5),
        BROADCAST(6),
        PRIVATE(7),
        NEARBY(8),
        COUNTRY_LATEST(9),
        COUNTRY_LATEST_HOST(10),
        COUNTRY_LATEST_HOST_HIGH_QUALITY(11);

        private int value;

        LabelType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

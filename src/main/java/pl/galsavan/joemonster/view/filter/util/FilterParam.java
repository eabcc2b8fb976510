/*
 * Holds one filter option's state (its type, whether it is checked, and whether it is a main
 * entry) and lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in lockstep: byte, int, byte, read back in the order they are written.
 */
package pl.galsavan.joemonster.view.filter.util;

import android.os.Parcel;
import android.os.Parcelable;

import pl.galsavan.joemonster.service.model.TypeEnum;

@SuppressWarnings("ConstantConditions")
public class FilterParam implements Parcelable {

    /**
     * A new instance starts unchecked and main, with a null type.
     */
    private boolean isChecked = false;
    private TypeEnum type;
    private boolean isMain = true;

    public FilterParam() {}

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    protected FilterParam(Parcel in) {
        isChecked = in.readByte() != 0;
        int tmpType = in.readInt();
        // -1 marks a null type; any other value is an ordinal, so writing ordinal 2 reads back
        // values()[2], and reordering TypeEnum constants changes what parcels already written
        // decode to.
        type = tmpType == -1 ? null : TypeEnum.values()[tmpType];
        isMain = in.readByte() != 0;
    }

    public static final Creator<FilterParam> CREATOR = new Creator<FilterParam>() {
        @Override
        public FilterParam createFromParcel(Parcel in) {
            return new FilterParam(in);
        }

        @Override
        public FilterParam[] newArray(int size) {
            return new FilterParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        // The ordinal, not the name, is written; -1 is reserved for null to match the reader
        // above.
        parcel.writeInt(type == null ? -1 : type.ordinal());
        parcel.writeByte((byte) (isMain ? 1 : 0));
    }

}

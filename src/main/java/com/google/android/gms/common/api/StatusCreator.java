/*
 * Rebuilds a Status from a parcel in the safe-parcel format, which tags each field with a numeric
 * id. createFromParcel reads the object header to find where the object ends. It then reads tagged
 * fields into locals until it reaches that position and builds the Status from whatever it found.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the parcel position where this object's data stops, so the loop below never reads
    // into whatever follows it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ConnectionResult connectionResult = null;
    PendingIntent pendingIntent = null;
    String statusMessage = null;
    int versionCode = 0;
    int statusCode = 0;
    // Fields may come in any order, and any that are absent keep 0 or null. Every other id is
    // handed to SafeParcelReader.skipUnknownField.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        statusCode = SafeParcelReader.readInt(parcel, header);
      } else if (fieldId == 2) {
        statusMessage = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 3) {
        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      } else if (fieldId == 4) {
        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
      } else if (fieldId != 1000) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        // Id 1000 carries the version code, separate from the status code in id 1.
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Checks that the field reads stopped exactly at end before the Status is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
  }

  @Override
  public final Object[] newArray(int size) {
    // Typed array for reading Parcelable arrays; every slot starts null.
    return new Status[size];
  }
}

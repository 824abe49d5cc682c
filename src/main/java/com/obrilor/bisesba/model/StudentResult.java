/*
 * Holds one exam result as nine read-only strings and lets it travel between activities as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same fixed order,
 * and Android uses CREATOR to rebuild the object from a parcel. There is no public constructor, so
 * Gson creates instances from the response JSON by setting the fields directly by name.
 */
package com.obrilor.bisesba.model;

import android.os.Parcel;
import android.os.Parcelable;

// One exam result as the school portal answers it (JSON keys are the field names).
public class StudentResult implements Parcelable {
    private final String rollNo, name, fname, institute, district, examClass, result, grade, remarks;

    /**
     * The reads must follow writeToParcel's order exactly. A new field has to go at the same
     * position in both methods, or values shift into the wrong fields.
     */
    protected StudentResult(Parcel in) {
        rollNo = in.readString();
        name = in.readString();
        fname = in.readString();
        institute = in.readString();
        district = in.readString();
        examClass = in.readString();
        result = in.readString();
        grade = in.readString();
        remarks = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field missing from the JSON comes back as null after the
        // round trip.
        dest.writeString(rollNo);
        dest.writeString(name);
        dest.writeString(fname);
        dest.writeString(institute);
        dest.writeString(district);
        dest.writeString(examClass);
        dest.writeString(result);
        dest.writeString(grade);
        dest.writeString(remarks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StudentResult> CREATOR = new Creator<StudentResult>() {
        @Override
        public StudentResult createFromParcel(Parcel in) {
            return new StudentResult(in);
        }

        @Override
        public StudentResult[] newArray(int size) {
            return new StudentResult[size];
        }
    };

    public String getRollNo() {
        return rollNo;
    }

    public String getName() {
        return name;
    }

    public String getFname() {
        return fname;
    }

    public String getInstitute() {
        return institute;
    }

    public String getDistrict() {
        return district;
    }

    public String getExamClass() {
        return examClass;
    }

    public String getResult() {
        return result;
    }

    public String getGrade() {
        return grade;
    }

    public String getRemarks() {
        return remarks;
    }
}

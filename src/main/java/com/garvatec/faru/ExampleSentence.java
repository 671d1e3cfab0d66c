package com.garvatec.faru;

import android.os.Parcel;
import android.os.Parcelable;

// An example sentence and its translation, handed to examplesFragment in its arguments
public class ExampleSentence implements Parcelable {

    public String sourceSentence;
    public String targetSentence;

    public ExampleSentence(String sourceSentence, String targetSentence) {
        this.sourceSentence = sourceSentence;
        this.targetSentence = targetSentence;
    }

    protected ExampleSentence(Parcel in) {
        sourceSentence = in.readString();
        targetSentence = in.readString();
    }

    public static final Creator<ExampleSentence> CREATOR = new Creator<ExampleSentence>() {
        @Override
        public ExampleSentence createFromParcel(Parcel in) {
            return new ExampleSentence(in);
        }

        @Override
        public ExampleSentence[] newArray(int size) {
            return new ExampleSentence[size];
        }
    };

    public String getSourceSentence() {
        return sourceSentence;
    }

    public String getTargetSentence() {
        return targetSentence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceSentence);
        dest.writeString(targetSentence);
    }
}

/*
 * Gson fills the profile from keys that match the field names. Name, email, gender, birthday,
 * religion and profile picture have setters, so the object can be edited after parsing. msisdn,
 * joiningDate and userType have only getters and keep their parsed values. Fields whose keys are
 * missing stay null.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The subscriber's profile; birthday is "yyyy-MM-dd", profilePic a picture URL.
 */
public class UserInfoModel implements Serializable {
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Stored as raw text, with no check against the yyyy-MM-dd form, so setBirthday accepts any
     * string.
     */
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("religion")
    @Expose
    private String religion;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("joiningDate")
    @Expose
    private String joiningDate;
    @SerializedName("userType")
    @Expose
    private String userType;

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getProfilePic() {
        return profilePic;
    }

    /**
     * Replaces the stored URL string only; nothing is loaded or uploaded here.
     */
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     * There is no setter, so this keeps its parsed value.
     */
    public String getJoiningDate() {
        return joiningDate;
    }

    /**
     * There is no setter, so userType changes only when a new profile is parsed.
     */
    public String getUserType() {
        return userType;
    }
}

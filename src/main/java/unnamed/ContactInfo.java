/*
 * Holds one contact's profile strings and two list-selection flags, and orders contacts by sort
 * name. Sorting goes through compareTo, which hands off to compareSortName. The display name and
 * index letter are worked out from alias, username and sortName on each call rather than stored.
 */
package unnamed;

import android.text.TextUtils;

public class ContactInfo implements Comparable{

    /**
     * List selection state: starts unchecked and enabled, and checked has only a setter.
     */
    public boolean checked = false;
    public boolean enabled = true;

    /**
     * Casts the argument, so comparing with anything other than a ContactInfo throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object object) {
        return compareSortName((ContactInfo)object);
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String uid;
    public String username;
    public String email;
    public String avatar;
    public String alias;
    public String mobile;
    public String phone;
    public String sortName;
    public String note;
    public String remark;
    public String birthday;
    public String createTime;
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Uses the alias when it is neither null nor empty; for example, alias "" with username "amy"
     * gives "amy". Otherwise it returns username as is, which may itself be null.
     */
    public String getDisplayName() {
        return !TextUtils.isEmpty(alias) ? alias : username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    /**
     * Gives the first character of sortName, so "Lee" gives "L". A null or empty sortName gives ""
     * instead of failing in substring.
     */
    public String getSortLetter() {
        return TextUtils.isEmpty(sortName)?"":sortName.substring(0, 1);
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Uses plain String ordering, so it is case-sensitive. If either sortName is null the result
     * is 0, and that contact ties with every other.
     */
    public int compareSortName(ContactInfo user) {
        return getSortName() != null && user.getSortName() != null
                ? getSortName().compareTo(user.getSortName()) : 0;
    }
}

/*
 * Getter and setter pairs for the five stored fields of a notification row: id, type, the isShown
 * flag, JSON text and mobile number.
 */
package io.realm;

public interface NotificationTableRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public boolean realmGet$isShown();
    public void realmSet$isShown(boolean value);
    public String realmGet$jsonValue();
    public void realmSet$jsonValue(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
}

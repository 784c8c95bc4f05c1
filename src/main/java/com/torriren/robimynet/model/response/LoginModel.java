/*
 * Declares no fields, so Gson discards every JSON key read into it.
 */
package com.torriren.robimynet.model.response;

import java.io.Serializable;

public class LoginModel implements Serializable {
}

/*
 * Carries alias, keystore and uuid strings. Gson fills the private fields by the JSON keys named
 * in @SerializedName, so renaming a field keeps the JSON format, but changing an annotation value
 * stops existing JSON from mapping.
 */
package com.mimevia.config.bean.project;

import com.google.gson.annotations.SerializedName;

public class SigningConfig {

  @SerializedName("alias")
  private String alias;

  @SerializedName("keystore")
  private String keystore;

  @SerializedName("uuid")
  private String uuid;

  public String getAlias() {
    return this.alias;
  }

  public String getKeystore() {
    return this.keystore;
  }

  public String getUuid() {
    return this.uuid;
  }

  public void setAlias(final String alias) {
    this.alias = alias;
  }

  public void setKeystore(final String keystore) {
    this.keystore = keystore;
  }

  public void setUuid(final String uuid) {
    this.uuid = uuid;
  }
}

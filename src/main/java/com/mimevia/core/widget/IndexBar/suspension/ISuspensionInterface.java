/*
 * Items supply a suspension tag and whether to show it.
 */
package com.mimevia.core.widget.IndexBar.suspension;

public interface ISuspensionInterface {
    public String getSuspensionTag();

    public boolean isShowSuspension();

}

package com.mimevia.core.zxing.camera;

/**
 * How the torch is used while scanning.
 */
public enum FrontLightMode {
    /** Always on. */
    ON,
    /** On in the dark, off when bright enough (driven by AmbientLightManager). */
    AUTO,
    /** Always off. */
    OFF
}

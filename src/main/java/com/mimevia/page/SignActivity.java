/*
 * Declares an empty class with no superclass, fields or methods.
 */
package com.mimevia.page;

public class SignActivity {
}

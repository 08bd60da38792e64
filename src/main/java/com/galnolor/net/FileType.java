/*
 * Runtime-retained parameter annotation carrying MIME wildcard constants for image, file, audio
 * and video uploads.
 */
package com.galnolor.net;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FileType {
    String IMAGE = "image/*";
    String FILE = "file/*";
    String AUDIO = "audio/*";
    String VIDEO = "video/*";
}

// Stand-in for com.google.firebase.encoders.config.EncoderConfig.
package com.google.firebase.encoders.config;

public interface EncoderConfig {
}

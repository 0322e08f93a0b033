package com.lorvivan.homesigndoctor.util;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/**
 * The image decoder AppApplication gives the Universal Image Loader: the loader's own decoder,
 * with its logging switched by the argument.
 */
public class NutraBaseImageDecoder extends BaseImageDecoder {

    public NutraBaseImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}

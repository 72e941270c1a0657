// Stand-in for the image loader's request options: only the centre-crop flag.
package com.umeng.umzid.pro;

public class wc {
    boolean centerCrop;

    public static wc c() {
        wc options = new wc();
        options.centerCrop = true;
        return options;
    }
}

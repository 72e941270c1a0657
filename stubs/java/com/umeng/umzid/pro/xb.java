// Stand-in for the image loader's transition type (never used, always passed as null).
package com.umeng.umzid.pro;

public interface xb<T> {
}

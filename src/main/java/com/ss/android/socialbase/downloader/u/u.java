/*
 * Declares a package-private contract whose methods each take an r first, most paired with a wv or
 * d. Two may throw BaseException and one may throw k.
 */
package com.ss.android.socialbase.downloader.u;

import com.ss.android.socialbase.downloader.exception.BaseException;

interface u {
    o i(r task, wv chunk) throws BaseException;
    void m(r task);
    void m(r task, wv chunk) throws k;
    void p(r task, wv chunk);
    wv vv(r task, d data);
    void vv(r task);
    void vv(r task, d data, wv chunk, BaseException exception);
    void vv(r task, d data, wv chunk, BaseException exception, int firstValue, int secondValue);
    void vv(r task, wv chunk);
    void vv(r task, wv chunk, d data, com.ss.android.socialbase.downloader.model.i info) throws BaseException;

}

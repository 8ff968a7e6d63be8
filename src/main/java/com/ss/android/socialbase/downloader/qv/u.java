/*
 * Declares a callback contract whose methods take BaseException values, long values, models or
 * connections. One m overload may throw i, one vv overload may throw BaseException, and the vv
 * overloads taking an exception and a long return a qv.
 */
package com.ss.android.socialbase.downloader.qv;

import com.ss.android.socialbase.downloader.exception.BaseException;

public interface u {
    void m(BaseException exception);

    boolean m(long value) throws com.ss.android.socialbase.downloader.exception.i;

    void p(BaseException exception);

    com.ss.android.socialbase.downloader.exception.qv vv(BaseException exception, long value);

    com.ss.android.socialbase.downloader.exception.qv vv(com.ss.android.socialbase.downloader.model.m model,
            BaseException exception, long value);

    com.ss.android.socialbase.downloader.model.m vv(int value);

    void vv(long value);

    void vv(BaseException exception, boolean flag);

    void vv(com.ss.android.socialbase.downloader.network.n connection);

    void vv(m item);

    void vv(String text, com.ss.android.socialbase.downloader.network.n connection, long value) throws BaseException;

    boolean vv(BaseException exception);

}

// Stand-in: an empty downloader type.
package com.ss.android.socialbase.downloader.exception;

public class i extends Exception {
}

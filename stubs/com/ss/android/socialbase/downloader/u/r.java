// Stand-in: an empty downloader type.
package com.ss.android.socialbase.downloader.u;

public class r {
}

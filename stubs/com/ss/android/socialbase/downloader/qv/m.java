// Stand-in: an empty downloader type.
package com.ss.android.socialbase.downloader.qv;

public class m {
}

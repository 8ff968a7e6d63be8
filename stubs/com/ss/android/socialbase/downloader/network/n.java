// Stand-in: an empty downloader type.
package com.ss.android.socialbase.downloader.network;

public class n {
}

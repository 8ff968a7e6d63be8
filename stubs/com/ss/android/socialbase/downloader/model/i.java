// Stand-in: an empty downloader type.
package com.ss.android.socialbase.downloader.model;

public class i {
}

/*
 * Names eight download connection states; the enum holds no behaviour.
 */
package com.dalbeno.aliensinchains;

enum DownloadStatus {
    NotConnected,
    Connecting,
    Connected,
    Downloading,
    Complete,
    Error,
    Canceled,
    SettingsChanged
}

/*
 * After the base onCreate, builds a TorvaVanComponent around this activity without keeping a
 * reference to it.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.torvavan.TorvaVanComponent;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TorvaVanComponent(this);
    }
}

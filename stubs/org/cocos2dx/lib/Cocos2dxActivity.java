// Stand-in for the Cocos2d-x engine's host activity. The engine (its renderer, native library and
// scenes) is not rebuilt here: this plain Activity only lets AppActivity run.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}

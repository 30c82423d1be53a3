package com.dornenex.es.system;

/** The bathroom scale's main screen: the same screen under its own name. */
public class BathScaleActivity extends BodyFatActivity {
}

package com.quavilio.jcarnac2d.view;

/* synthetic class */

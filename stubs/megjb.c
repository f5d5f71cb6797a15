/* Stand-in for the MM billing SDK's native library libmegjb.so: it only has to load. */
int megjb_loaded = 1;

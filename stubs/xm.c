/* Stand-in for the native library xm, which ships with the channel's native SDK and can't be had here.
   MiddleApplication loads it at start; the build compiles this empty source into target/libxm.so. */

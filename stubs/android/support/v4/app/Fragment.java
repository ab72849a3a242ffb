// Stand-in for android.support.v4.app.Fragment (support library, not in this AndroidX build): arouter-compiler 1.5.2
// (RouteProcessor looks the class up by name and fails when it is missing; with Gradle, Jetifier rewrites that name)
// needs it to process @Route in an AndroidX build. Compile time only, never instantiated.
package android.support.v4.app;

public class Fragment {}

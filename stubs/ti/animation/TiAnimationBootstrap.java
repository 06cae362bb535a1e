// Stand-in for the Lottie animation Titanium module's V8 bootstrap, which no registry here serves.
package ti.animation;

public class TiAnimationBootstrap
{
}

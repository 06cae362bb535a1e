// Stand-in for the image view Titanium module's V8 bootstrap, which no registry here serves.
package av.imageview;

public class ImageviewAndroidBootstrap
{
}

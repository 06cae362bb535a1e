// Stand-in for the Google Play services Titanium module's CommonJS source provider, which no registry here serves.
package ti.playservices;

public class CommonJsSourceProvider
{
}

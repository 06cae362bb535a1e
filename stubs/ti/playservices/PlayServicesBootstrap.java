// Stand-in for the Google Play services Titanium module's V8 bootstrap, which no registry here serves.
package ti.playservices;

public class PlayServicesBootstrap
{
}

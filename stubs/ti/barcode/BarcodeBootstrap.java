// Stand-in for the barcode camera Titanium module's V8 bootstrap, which no registry here serves.
package ti.barcode;

public class BarcodeBootstrap
{
}

// Stand-in for the PCI beacon SDK's Beacon (com.pci.beacon), which no registry serves; written from
// the app's callers, which only name the type (a beacon whose data is requested).
package com.pci.beacon;

public class Beacon {
}

/*
 * Lets a type expose its ClassifierDescriptorBase for callers reading descriptors.
 */
package unnamed

interface DescriptorHolder {
    val descriptor: ClassifierDescriptorBase
}

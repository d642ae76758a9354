// Stands for the HTTP client engine provider that the service list (ResourceSupplier index 19)
// holds and a comparator orders: the compiled code only builds it and reads its class.
package V2

class d_2

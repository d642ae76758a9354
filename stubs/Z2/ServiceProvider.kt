// Stands for a service-provider interface whose implementations a ServiceLoader-style list names.
package Z2

interface ServiceProvider

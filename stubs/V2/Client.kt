// Stands for the HTTP API client wrapper around a Ktor client (c_2) and its one registered
// service provider (d_2).
package V2

class c_2(@JvmField val client: g6.e)

class d_2 : Z2.ServiceProvider

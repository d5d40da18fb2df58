// Stand-in for the metadata server's authorization failure; no stand-in throws it.
package MITI.server.services.common;

public class AuthorizationException extends Exception
{
}

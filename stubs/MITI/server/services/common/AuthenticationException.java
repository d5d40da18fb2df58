// Stand-in for the metadata server's authentication failure; no stand-in throws it.
package MITI.server.services.common;

public class AuthenticationException extends Exception
{
}

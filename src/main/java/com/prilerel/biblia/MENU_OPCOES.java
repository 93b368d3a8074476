/*
 * Declares four constants, in a fixed order, carrying no fields or methods.
 */
package com.prilerel.biblia;

public enum MENU_OPCOES {
	marcar_versiculo,
	compartilhar_versiculo,
	anotar_versiculo,	
	copiar_versiculo,
	
}
